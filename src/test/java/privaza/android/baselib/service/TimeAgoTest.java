package privaza.android.baselib.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeAgoTest {

    private static String ago(long seconds) {
        return TimeAgo.getInstance().formatTimeAgo(String.valueOf(System.currentTimeMillis() / 1000 - seconds));
    }

    @Test
    public void largestUnitWins() {
        assertEquals("Just Now", ago(0));
        assertEquals("3 Hours Ago", ago(3 * 3600 + 61));
        assertEquals("1 Day Ago", ago(90061));
        assertEquals("2 Weeks Ago", ago(15 * 86400));
    }
}
