/*
 * Opens the women's sizes screen for a chosen person and checks the list and the size dialog. open
 * builds the activity with the "userId" extra. shown asks the adapter for a fresh view of a
 * position, so the text reflects the adapter's current cursor and not a view laid out earlier.
 */
package solderix.startclothingsizes.ru.mysizesapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SizesActivityTest {

    private ListView open(int userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FemaleGarderobActivity.class).putExtra("userId", userId);
        return (ListView) Robolectric.buildActivity(FemaleGarderobActivity.class, intent).setup().get().findViewById(R.id.list_clothes);
    }

    private String shown(ListView list, int position, int field) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(field)).getText().toString();
    }

    @Test
    public void aTypedSizeIsShownAndKeptForThatPersonOnly() {
        ListView list = open(7);
        assertEquals(12, list.getCount());
        // The first row's id is 13, the start of the women's range, and the twelve rows cover 13
        // to 24.
        assertEquals(13, list.getItemIdAtPosition(0));
        String dress = shown(list, 0, android.R.id.text1);

        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((FrameLayout) dialog.findViewById(R.id.custom)).getChildAt(0)).setText("S");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("S", shown(list, 0, android.R.id.text2));

        // Reopening for person 7 shows the stored size under the same cloth name. Person 8 sees an
        // empty size for that cloth.
        assertEquals(dress, shown(open(7), 0, android.R.id.text1));
        assertEquals("S", shown(open(7), 0, android.R.id.text2));
        assertEquals("", shown(open(8), 0, android.R.id.text2));
    }
}
