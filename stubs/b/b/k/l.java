// Joins the name the app's activities extend to the real AppCompatActivity of androidx.appcompat.
package b.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class l extends AppCompatActivity {
}
