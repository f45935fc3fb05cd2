/*
 * Shows a list of people in a RecyclerView and lets the user open a person's sizes screen, edit
 * the person, or delete them. onBindViewHolder gives each row's buttons listeners that capture the
 * User at that position. The sizes button picks a screen from the gender id and passes the user id
 * as the "userId" extra. Additions, edits and deletions go through the ClothingSizeModelSQLite
 * helper made in the constructor. After a save or delete, the hosting activity is finished and
 * restarted with its own intent, so the list is rebuilt from the database. The context is cast to
 * Activity for that restart, so it has to be one.
 */
package solderix.startclothingsizes.ru.mysizesapp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<UserViewHolder> {

    private final Context context;
    private final List<User> listUsers;
    /**
     * Database helper shared by the delete button and the edit dialog; the dialog also reads the
     * genders table through it to fill the spinner.
     */
    private final ClothingSizeModelSQLite mDatabase;

    public UserAdapter(Context context, List<User> listUsers) {
        this.context = context;
        this.listUsers = listUsers;
        mDatabase = new ClothingSizeModelSQLite(context);
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_list_users, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        // Final so the listeners below keep the user of this position even after the holder is
        // rebound.
        final User singleUser = listUsers.get(position);
        holder.usersNames.setText(singleUser.getName());
        holder.membersSizes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gender ids 1, 2 and 3 open the male, female and kids screens; any other id makes
                // the click do nothing.
                if (singleUser.getGenderId() == 1) {
                    int userId = singleUser.getId();
                    Intent callMaleActivity = new Intent(context.getApplicationContext(), MaleActivity.class);
                    callMaleActivity.putExtra("userId", userId);

                    context.startActivity(callMaleActivity);

                } if (singleUser.getGenderId() == 2) {
                    int userId = singleUser.getId();
                    Intent callFemaleActivity = new Intent(context.getApplicationContext(), FemaleGarderobActivity.class);
                    callFemaleActivity.putExtra("userId", userId);
                    context.startActivity(callFemaleActivity);
                } if (singleUser.getGenderId() == 3) {
                    int userId = singleUser.getId();
                    Intent callKidsActivity = new Intent(context.getApplicationContext(), KidsActivity.class);
                    callKidsActivity.putExtra("userId", userId);
                    context.startActivity(callKidsActivity);
                }}
        });
        holder.editUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editUserDialog(singleUser);
            }
        });
        holder.deleteUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(R.string.delete_agree).setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes by id only; listUsers is not changed here.
                        mDatabase.deleteUser(singleUser.getId());
                        Toast.makeText(context, R.string.deleted, Toast.LENGTH_SHORT).show();
                        // restart the activity to reload the list
                        ((Activity) context).finish();
                        context.startActivity(((Activity) context).getIntent());
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Toast.makeText(context, R.string.cancelled, Toast.LENGTH_SHORT).show();
                    }
                });
                // Title and icon are set on the built dialog, after create, rather than on the
                // builder.
                AlertDialog ad = builder.create();
                ad.setTitle(R.string.delete);
                ad.setIcon(R.drawable.ic_delete_black_24dp);
                ad.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return listUsers.size();
    }

    /**
     * Opens a dialog prefilled with the user's name and gender; on confirm it saves both and
     * restarts the activity. With no user it is empty and adds a new person.
     */
    void editUserDialog(final User user){

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the view becomes the dialog's content through setView.
        final View subView = inflater.inflate(R.layout.add_list_item, null);
        final EditText nameField = subView.findViewById(R.id.myName1);
        final Spinner spGenders = subView.findViewById(R.id.sp_genders);

        //filling spinner Genders
        SQLiteDatabase db = mDatabase.getReadableDatabase();
        // The name is prefilled only when editing; a null user leaves the field empty for a new
        // person.
        if (user != null) nameField.setText(user.getName());

        // Columns mapped to the spinner item
        String[] from = { "gender" };
        int[] to = { android.R.id.text1 };

        // Create the simple cursor adapter
        Cursor cursor = db.rawQuery("SELECT * FROM genders", null);
        SimpleCursorAdapter cursorGenders = new SimpleCursorAdapter(context, android.R.layout.simple_spinner_dropdown_item, cursor, from, to);
        cursorGenders.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //bind adapter with spinner
        spGenders.setAdapter(cursorGenders);

        //set spinner's true values
        for (int i = 0; user != null && i<cursorGenders.getCount(); i++){
            Cursor value = (Cursor)cursorGenders.getItem(i);
            long id = value.getLong(value.getColumnIndex("_id"));
            if (id == user.getGenderId()){
                spGenders.setSelection(i);
                break;
            }
        }
        //  Alert Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(user == null ? R.string.add : R.string.edit_data);
        builder.setIcon(R.drawable.ic_mode_edit_black_24dp);
        builder.setView(subView);
        builder.create();

        //Buttons
        builder.setPositiveButton(user == null ? R.string.add : R.string.edit, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String name = nameField.getText().toString();
                // getSelectedItemId returns the _id of the chosen genders row, so the stored
                // gender id is the table key. This is the same value the loop above matched and
                // the one the sizes button compares with 1, 2 and 3.
                int genderId = (int) spGenders.getSelectedItemId();
                // An empty name only shows a message and saves nothing; the standard dialog button
                // still closes the dialog.
                if (name.isEmpty()) {
                    Toast.makeText(subView.getContext(), R.string.name_category_1, Toast.LENGTH_LONG).show();
                } else {
                    // A new user is passed id 0, while an update keeps the existing id so the
                    // right row is changed.
                    if (user == null) mDatabase.addUser(new User(0, name, genderId));
                    else mDatabase.updateUser(new User(user.getId(), name, genderId));
                    ((Activity) context).finish();
                    context.startActivity(((Activity) context).getIntent());
                }
            }
        });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(context, R.string.cancelled, Toast.LENGTH_LONG).show();
            }
        });
        // The genders cursor backs the spinner while the dialog shows; close it once it is gone.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                cursor.close();
            }
        });
        builder.show();
    }
}
