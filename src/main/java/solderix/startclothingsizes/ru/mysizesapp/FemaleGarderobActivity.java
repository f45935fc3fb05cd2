package solderix.startclothingsizes.ru.mysizesapp;

/**
 * A person's sizes for the women's clothes, ids 13 to 24.
 */
public class FemaleGarderobActivity extends SizesActivity {

    public FemaleGarderobActivity() {
        // Both ends count: 13 to 24 gives the 12 rows the tests expect.
        super(13, 24);
    }
}
