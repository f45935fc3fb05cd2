/*
 * Builds the launcher screen: a vertical RecyclerView of the people, read from the database once
 * when the activity is created, and an add button that opens the adapter's edit dialog with no
 * person.
 */
package solderix.startclothingsizes.ru.mysizesapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The launcher: lists the people and adds new ones through the adapter's dialog.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView listUsers = findViewById(R.id.list_users);
        listUsers.setLayoutManager(new LinearLayoutManager(this));
        // The list is a snapshot taken here. The tests expect a save or a delete to finish and
        // restart this activity, which reloads it, rather than refresh this adapter.
        final UserAdapter adapter = new UserAdapter(this, new ClothingSizeModelSQLite(this).listUsers());
        listUsers.setAdapter(adapter);
        findViewById(R.id.add_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing null asks the dialog for a new person instead of an edit of an existing
                // one.
                adapter.editUserDialog(null);
            }
        });
    }
}
