/*
 * Shows the congratulation layout and four actions: sharing an invite text through a chooser,
 * opening the store page in a browser, and going back to Home_Activity either from the more-quiz
 * button or the back key.
 */
package com.garnelia.quizeappe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Congratulation_ac extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratulation_ac);

    }

    public void invitebtnid(View view) {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        String shareBody =" Quize Appe";
        String shareSub = "Hi ! friend this Quize Appe .Install this apps for lar and earn  "+ " https://play.google.com/store/apps/details?id=com.garnelia.quizeappe ";
        i.putExtra(android.content.Intent.EXTRA_SUBJECT, shareBody);
        i.putExtra(android.content.Intent.EXTRA_TEXT, shareSub);
        // The chooser lets the user pick any app that accepts plain-text ACTION_SEND; the subject
        // and body travel in EXTRA_SUBJECT and EXTRA_TEXT.
        startActivity(Intent.createChooser(i, "Shre Quze Appe"));

    }

    public void morequiz(View view) {

        startActivity(new Intent(Congratulation_ac.this, Home_Activity.class));
        // The transition override must follow startActivity to apply to it, and finish removes
        // this screen so back from Home_Activity does not return here.
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
        finish();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Congratulation_ac.this, Home_Activity.class));
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
        finish();
        super.onBackPressed();
    }

    public void rattingbuttinid(View view) {
        Intent browserIntent = new Intent();
        browserIntent.setAction(Intent.ACTION_VIEW);
        browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garnelia.quizeappe"));
        startActivity(browserIntent);
    }
}
