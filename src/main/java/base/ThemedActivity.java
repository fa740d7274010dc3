package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens: adds nothing to AppCompatActivity.
 */
public class ThemedActivity extends AppCompatActivity {
}
