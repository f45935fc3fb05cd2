/*
 * Drives MainActivity and its list rows against the same database the activity reads. start seeds
 * people before building the activity, because the list is read only at creation, and returns the
 * first row's holder. The dialog helpers act on the latest shown dialog and then idle the main
 * looper, so posted work such as toasts and activity starts has run before each assert.
 */
package solderix.startclothingsizes.ru.mysizesapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.CursorAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final ClothingSizeModelSQLite database = new ClothingSizeModelSQLite(RuntimeEnvironment.getApplication());
    private MainActivity activity;

    /**
     * The arguments are pairs of name and gender id; for example, ("Ann", "2", "Bob", "1") adds
     * two people. With no arguments there is no row, and the returned holder is null.
     */
    private UserViewHolder start(String... namesAndGenders) {
        for (int i = 0; i < namesAndGenders.length; i += 2) {
            database.addUser(new User(0, namesAndGenders[i], Integer.parseInt(namesAndGenders[i + 1])));
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_users);
        return (UserViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void click(int button) {
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertToast(int message) {
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A save or a delete is expected to finish this activity and start its own intent again, which
     * is how the list gets reloaded.
     */
    private void assertRestarted() {
        assertTrue(activity.isFinishing());
        assertEquals(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thePeopleShowInTheListByName() {
        start("Ann", "2", "Bob", "1");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_users);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Ann", ((UserViewHolder) list.findViewHolderForAdapterPosition(0)).usersNames.getText().toString());
        assertEquals("Bob", ((UserViewHolder) list.findViewHolderForAdapterPosition(1)).usersNames.getText().toString());
    }

    @Test
    public void addSavesANamedPersonAndRefusesAnEmptyName() {
        start();
        activity.findViewById(R.id.add_user).performClick();
        // Confirming with an empty name only shows a toast and stores nothing.
        click(DialogInterface.BUTTON_POSITIVE);
        assertToast(R.string.name_category_1);
        assertTrue(database.listUsers().isEmpty());

        activity.findViewById(R.id.add_user).performClick();
        ((EditText) dialog().findViewById(R.id.myName1)).setText("Kid");
        ((Spinner) dialog().findViewById(R.id.sp_genders)).setSelection(2);
        click(DialogInterface.BUTTON_POSITIVE);
        List<User> users = database.listUsers();
        assertEquals("Kid", users.get(0).getName());
        assertEquals(3, users.get(0).getGenderId());
        assertRestarted();
    }

    @Test
    public void editIsPrefilledSavesAndRefusesAnEmptyName() {
        UserViewHolder row = start("Ann", "2");
        row.editUser.performClick();
        assertEquals("Ann", ((EditText) dialog().findViewById(R.id.myName1)).getText().toString());
        Spinner genders = (Spinner) dialog().findViewById(R.id.sp_genders);
        // The spinner's item id is the gender id, so the edited person's gender 2 is preselected.
        assertEquals(2, genders.getSelectedItemId());
        click(DialogInterface.BUTTON_NEGATIVE);
        assertToast(R.string.cancelled);
        // Cancelling also closes the cursor behind the genders spinner.
        assertTrue(((CursorAdapter) genders.getAdapter()).getCursor().isClosed());

        row.editUser.performClick();
        ((EditText) dialog().findViewById(R.id.myName1)).setText("");
        click(DialogInterface.BUTTON_POSITIVE);
        assertToast(R.string.name_category_1);
        assertEquals("Ann", database.listUsers().get(0).getName());

        row.editUser.performClick();
        ((EditText) dialog().findViewById(R.id.myName1)).setText("Anna");
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Anna", database.listUsers().get(0).getName());
        // Changing only the name keeps the person's gender.
        assertEquals(2, database.listUsers().get(0).getGenderId());
        assertRestarted();
    }

    @Test
    public void deleteRemovesThePersonOnlyWhenConfirmed() {
        UserViewHolder row = start("Ann", "2");
        row.deleteUser.performClick();
        click(DialogInterface.BUTTON_NEGATIVE);
        assertToast(R.string.cancelled);
        assertEquals(1, database.listUsers().size());

        row.deleteUser.performClick();
        click(DialogInterface.BUTTON_POSITIVE);
        assertToast(R.string.deleted);
        assertTrue(database.listUsers().isEmpty());
        assertRestarted();
    }

    @Test
    public void theSizesButtonOpensTheScreenOfThePersonsGender() {
        Class<?>[] screens = {MaleActivity.class, FemaleGarderobActivity.class, KidsActivity.class};
        start("Bob", "1", "Ann", "2", "Kid", "3");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_users);
        for (int i = 0; i < screens.length; i++) {
            ((UserViewHolder) list.findViewHolderForAdapterPosition(i)).membersSizes.performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The people are added as Bob, Ann and Kid and get ids 1 to 3, so row i carries id i +
            // 1. Genders 1, 2 and 3 open the men's, women's and children's screens.
            // getNextStartedActivity takes each intent off the queue, so every loop pass sees its
            // own.
            assertEquals(i + 1, started.getIntExtra("userId", 0));
        }
    }
}
