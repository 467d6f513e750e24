package privaza.android.baselib.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeAgoTest {

    /** Now is rounded up to the next whole second, so a second that ticks over meanwhile adds none. */
    private static String ago(long seconds) {
        long now = (System.currentTimeMillis() + 999) / 1000;
        return TimeAgo.getInstance().formatTimeAgo(String.valueOf(now - seconds));
    }

    @Test
    public void largestUnitWins() {
        assertEquals("Just Now", ago(0));
        assertEquals("3 Hours Ago", ago(3 * 3600 + 61));
        assertEquals("1 Day Ago", ago(90061));
        assertEquals("2 Weeks Ago", ago(15 * 86400));
    }
}
