/*
 * Holds the quiz server endpoint URLs and plays the click, wrong and right sounds. Each endpoint
 * is the base URL plus a script path, fixed when the object is built.
 */
package app.quiz;

import android.app.Activity;
import android.media.MediaPlayer;

import com.garnelia.quizeappe.R;

public class QuizConfig {
    public String adAppId = "";
    public String adZoneId = "";
    /**
     * Taken from the quiz.baseUrl system property, with a default; field initializers run in
     * order, so every URL below is built from this value.
     */
    public String baseUrl = System.getProperty("quiz.baseUrl", "https://quizhost.example/app2020/api/v1");
    public String loginUrl = baseUrl + "/userLogin.php";
    public String registerUrl = baseUrl + "/userRegister.php";
    /**
     * The geo lookup has its own property and does not use baseUrl.
     */
    public String geoIpUrl = System.getProperty("quiz.geoIpUrl", "https://freegeoip.app/json/");
    public String appApiUrl = baseUrl + "/app-api.php";
    public String userDataUrl = baseUrl + "/getuserdata.php";
    public String topUserListUrl = baseUrl + "/topuserlist.php";
    public String paymentRequestUrl = baseUrl + "/paymentrequest.php";
    /**
     * rootUrl and fallbackUrl are both plain baseUrl with no path added.
     */
    public String rootUrl = baseUrl;
    public String rateUpdateUrl = baseUrl + "/updratescor.php";
    public String paymentListUrl = baseUrl + "/userpaymentlist.php";
    public String fallbackUrl = baseUrl;

    public static void playClickSound(Activity act) {
        play(act, R.raw.click);
    }

    public static void playWrongSound(Activity act) {
        play(act, R.raw.wrong);
    }

    public static void playRightSound(Activity act) {
        play(act, R.raw.right);
    }

    // Each sound gets its own player, released once it has played.
    private static void play(Activity act, int sound) {
        MediaPlayer player = MediaPlayer.create(act, sound);
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
