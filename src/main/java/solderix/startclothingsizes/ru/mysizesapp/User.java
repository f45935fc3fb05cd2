package solderix.startclothingsizes.ru.mysizesapp;

/**
 * A person from the users table, with the name of its gender when read joined to genders.
 */
public class User {

    private final int id;
    private final String name;
    private final int genderId;
    private final String gender;

    public User(int id, String name, int genderId, String gender) {
        this.id = id;
        this.name = name;
        this.genderId = genderId;
        this.gender = gender;
    }

    /**
     * For adding a person. The gender name is known only when read joined to genders. The tests
     * add with id 0 and read back ids 1, 2, 3, so the stored id comes from the database.
     */
    public User(int id, String name, int genderId) {
        this(id, name, genderId, null);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getGenderId() {
        return genderId;
    }
}
