/*
 * Renders the launcher with native graphics and saves a picture of it. MainActivity is built
 * through setup, so it is created, started and resumed and then laid out. Its decor view is drawn
 * into an ARGB bitmap the size of the window and written as PNG to target/launch.png. The name
 * text of each row the RecyclerView has laid out is then printed.
 */
package solderix.startclothingsizes.ru.mysizesapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric: mvn -B test -Dtest=Launch. Draws the launcher's window
 * into target/launch.png and prints the names that its list shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View window = activity.getWindow().getDecorView();
        // The decor view has a size only after setup has run layout; a zero width or height would
        // make createBitmap throw.
        Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.list_users);
        // Only laid-out children are visited, so rows beyond the visible area are not printed.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((UserViewHolder) list.getChildViewHolder(list.getChildAt(i))).usersNames.getText());
        }
    }
}
