// Stand-in for the games API's leaderboards client. c(id, score) submits a score: logged under the
// tag "Leaderboard" as "submit ID SCORE", and the best score per leaderboard id is kept (in the
// SharedPreferences file "leaderboard_standin"). a() is a completed task whose Intent shows them:
// action ACTION_SHOW, data "leaderboards://all?ID=BEST&..." (one parameter per leaderboard).
package u2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

import r3.h_2;

public class g_2 {
    public static final String ACTION_SHOW = "leaderboard.intent.action.SHOW";
    private final SharedPreferences best;

    g_2(Context context) {
        best = context.getSharedPreferences("leaderboard_standin", Context.MODE_PRIVATE);
    }

    public h_2<Intent> a() {
        Uri.Builder uri = new Uri.Builder().scheme("leaderboards").authority("all");
        for (Map.Entry<String, ?> e : new TreeMap<>(best.getAll()).entrySet()) {
            uri.appendQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        return new h_2<>(new Intent(ACTION_SHOW, uri.build()), null);
    }

    public void c(String leaderboardId, long score) {
        Log.i("Leaderboard", "submit " + leaderboardId + " " + score);
        // Higher always counts as better here, while real leaderboards can also rank lower scores
        // first.
        if (!best.contains(leaderboardId) || score > best.getLong(leaderboardId, 0L)) {
            best.edit().putLong(leaderboardId, score).apply();
        }
    }
}
