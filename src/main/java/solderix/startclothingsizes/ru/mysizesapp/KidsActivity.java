package solderix.startclothingsizes.ru.mysizesapp;

/**
 * A person's sizes for the children's clothes, ids 25 to 40.
 */
public class KidsActivity extends SizesActivity {

    public KidsActivity() {
        // Both ends count: 25 to 40 gives 16 clothes, up to the last of the 40 seeded.
        super(25, 40);
    }
}
