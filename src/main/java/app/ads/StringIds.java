/*
 * Republishes two string ids from the app module's R under app.ads; the text itself lives in
 * resources.
 */
package app.ads;

import com.sollevel.greeklotteries.R;

/**
 * The string resources the ads code names.
 */
public final class StringIds {
    public static final int url_privacy_policy = R.string.url_privacy_policy;
    public static final int admob_publisher_id = R.string.admob_publisher_id;
}
