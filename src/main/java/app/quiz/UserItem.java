/*
 * Plain holder for one user row's id, name, email and coin strings, shown by UserAdapter.
 */
package app.quiz;

public class UserItem {
    public String coin;
    public String email;
    public String id;
    public String name;

    public UserItem(String id2, String name2, String email2, String coin2) {
        id = id2;
        name = name2;
        email = email2;
        coin = coin2;
    }
}
