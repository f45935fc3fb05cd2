package solderix.startclothingsizes.ru.mysizesapp;

/**
 * A person's sizes for the men's clothes, ids 1 to 12.
 */
public class MaleActivity extends SizesActivity {

    public MaleActivity() {
        // Both ends count: 1 to 12 gives the 12 rows that listClothesSizes(1, 1, 12) returns.
        super(1, 12);
    }
}
