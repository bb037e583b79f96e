/*
 * Follows HTTP redirects by hand for each given URL on a background thread. Each hop opens a
 * connection with automatic redirects turned off, so the loop reads the status code and the next
 * location itself. When the static sessionHeader is set, it is sent as a request header, but only
 * to the host of the starting URL. A chain is recorded when it ends on a 200, reaches five
 * redirects or throws; a chain stopping on another status adds nothing, and the list goes to
 * onPostExecute.
 */
package app.net;

import android.os.AsyncTask;

import b.t.v;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class RedirectResolver {
    /**
     * Shared by every task and read on each hop; null means no extra header is sent.
     */
    public static String sessionHeader;

    public static String getSessionHeader() {
        return sessionHeader;
    }

    public static class ResolveTask extends AsyncTask<String, Integer, ArrayList<String>> {
        public ResolveTask() {
        }

        @Override
        public ArrayList<String> doInBackground(String... urlStrings) {
            ArrayList<String> resultList = new ArrayList<>();
            for (String urlString : urlStrings) {
                // Starts at 1 and is checked after each redirect response, so an input gets at
                // most five requests.
                int depth = 1;
                HttpURLConnection con = null;
                try {
                    String redirect2 = urlString;
                    while (true) {
                        try {
                            StringBuilder sb = new StringBuilder();
                            sb.insert(0, v.m(""));
                            sb.append(redirect2).toString();
                            con = (HttpURLConnection) new URL(redirect2).openConnection();
                            // Compares the current hop's host with the starting URL's host, so
                            // after a redirect to another host the header is left off.
                            if (RedirectResolver.getSessionHeader() != null
                                    && con.getURL().getHost().equals(new URL(urlString).getHost())) {
                                con.setRequestProperty(v.j(""), RedirectResolver.getSessionHeader());
                            }
                            // Must be set before getResponseCode, which is what sends the request.
                            con.setInstanceFollowRedirects(false);
                            int responseCode = con.getResponseCode();
                            if (responseCode == 200) {
                                resultList.add(redirect2);
                                break;
                            }
                            redirect2 = con.getHeaderField(v.m(""));
                            StringBuilder sb2 = new StringBuilder();
                            sb2.insert(0, v.j(""));
                            sb2.append(depth);
                            sb2.append(v.m(""));
                            sb2.append(redirect2).toString();
                            con.disconnect();
                            // On the fifth redirect the new location is recorded without being
                            // requested.
                            if (depth == 5) {
                                resultList.add(redirect2);
                                break;
                            }
                            depth++;
                            // Runs after depth++; a code that is neither 200 nor one of these four
                            // redirects ends the chain and adds no entry for this input.
                            if (responseCode != 302 && responseCode != 301 && responseCode != 307
                                    && responseCode != 303) {
                                break;
                            }
                        } catch (Exception e) {
                            // A failed request keeps the last URL reached
                            resultList.add(redirect2);
                            break;
                        }
                    }
                } finally {
                    try {
                        con.disconnect();
                    } catch (Exception exception) {
                        // con is null when no connection could be opened
                    }
                }
            }
            // Entries follow input order but can be fewer than the inputs.
            return resultList;
        }

        @Override
        public void onPostExecute(ArrayList<String> result) {
            // The resolved URLs are not used
        }
    }
}
