/*
 * Holds the views of one user row, looked up once in the constructor. UserAdapter can then set the
 * name text and attach click listeners to the edit, delete and sizes buttons on each bind without
 * searching the layout again.
 */
package solderix.startclothingsizes.ru.mysizesapp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class UserViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    public TextView usersNames;
    public Button editUser;
    public final Button deleteUser;
    public Button membersSizes;



    public UserViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        usersNames = itemView.findViewById(R.id.users_name);
        deleteUser = itemView.findViewById(R.id.delete_user);
        editUser = itemView.findViewById(R.id.edit_user);
        membersSizes = itemView.findViewById(R.id.membersSizes);
    }
}
