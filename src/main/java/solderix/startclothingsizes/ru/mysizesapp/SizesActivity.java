/*
 * Shows one person's sizes for a range of cloth ids and lets each size be edited. A subclass fixes
 * the range in its constructor. onCreate reads the person from the "userId" extra, opens the
 * database and binds the rows from listClothesSizes to a two-line list. A click passes the row id,
 * the cloth name and the current size to sizeDialog. Its OK button saves the size and swaps in a
 * freshly queried cursor so the list shows the new value at once; Cancel only shows a toast.
 */
package solderix.startclothingsizes.ru.mysizesapp;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows the clothes with ids from firstClothId to lastClothId with the sizes of the person given
 * as the "userId" extra; a click on a cloth opens a dialog that saves its size.
 */
public abstract class SizesActivity extends AppCompatActivity {

    /**
     * These are inclusive bounds of the cloth ids shown. For example, 13 and 24 give the twelve
     * rows that the tests count.
     */
    private final int firstClothId;
    private final int lastClothId;
    private int userId;
    private ClothingSizeModelSQLite mDatabase;
    private SimpleCursorAdapter clothesAdapter;

    protected SizesActivity(int firstClothId, int lastClothId) {
        this.firstClothId = firstClothId;
        this.lastClothId = lastClothId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sizes);
        // Without the extra the id is 0, and that 0 is then used as the person for every read and
        // save on this screen.
        userId = getIntent().getIntExtra("userId", 0);
        mDatabase = new ClothingSizeModelSQLite(this);
        // text1 receives the cloth name and text2 its size. The click listener later reads both
        // back from the row view to fill the dialog.
        String[] from = { ClothingSizeModel.Clothes.COLUMN_CLOTH, ClothingSizeModel.Sizes.COLUMN_SIZE };
        int[] to = { android.R.id.text1, android.R.id.text2 };
        clothesAdapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2,
                mDatabase.listClothesSizes(userId, firstClothId, lastClothId), from, to, 0);
        ListView listClothes = findViewById(R.id.list_clothes);
        listClothes.setAdapter(clothesAdapter);
        listClothes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // SimpleCursorAdapter reports the cursor's _id column as the item id, so the id
                // here is the cloth id that saveSize needs.
                sizeDialog((int) id, ((TextView) view.findViewById(android.R.id.text1)).getText(),
                        ((TextView) view.findViewById(android.R.id.text2)).getText());
            }
        });
    }

    private void sizeDialog(final int clothId, CharSequence cloth, CharSequence size) {
        final EditText sizeField = new EditText(this);
        sizeField.setText(size);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(cloth);
        builder.setIcon(R.drawable.ic_mode_edit_black_24dp);
        builder.setView(sizeField);
        builder.setPositiveButton(R.string.edit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mDatabase.saveSize(userId, clothId, sizeField.getText().toString());
                // changeCursor closes the old cursor. Re-querying is what makes the typed size
                // appear; without it the list would keep showing the value from before the edit.
                clothesAdapter.changeCursor(mDatabase.listClothesSizes(userId, firstClothId, lastClothId));
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(SizesActivity.this, R.string.cancelled, Toast.LENGTH_LONG).show();
            }
        });
        builder.show();
    }
}
