package veldetor.agent.room.store.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;

/** The periods the data screens query (today, this week, this month, last week, last month), Monday-based weeks. */
public class TimeStatusTest {

    private static String periods(String day) throws Exception {
        TimeStatus t = new TimeStatus();
        t.date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + " 12:00");
        return t.getToDay() + " | " + t.getToWeekFirst() + " " + t.getToWeekLast() + " | " + t.getToMonthFirst() + " " + t.getToMonthLast()
                + " | " + t.getLastWekkFirst() + " " + t.getLastWekkLast() + " | " + t.getLastMonthFirst() + " " + t.getLastMonthLast();
    }

    @Test
    public void periodsOfAMidweekDaySundayAndNewYearWeek() throws Exception {
        assertEquals("2024-02-14 | 2024-02-12 2024-02-18 | 2024-02-01 2024-02-29 | 2024-02-05 2024-02-11 | 2024-01-01 2024-01-31",
                periods("2024-02-14"));
        // a Sunday still belongs to the week that began on Monday
        assertEquals("2024-03-03 | 2024-02-26 2024-03-03 | 2024-03-01 2024-03-31 | 2024-02-19 2024-02-25 | 2024-02-01 2024-02-29",
                periods("2024-03-03"));
        // last week and last month reach back into the previous year
        assertEquals("2025-01-06 | 2025-01-06 2025-01-12 | 2025-01-01 2025-01-31 | 2024-12-30 2025-01-05 | 2024-12-01 2024-12-31",
                periods("2025-01-06"));
        assertEquals("2024-03-31 | 2024-03-25 2024-03-31 | 2024-03-01 2024-03-31 | 2024-03-18 2024-03-24 | 2024-02-01 2024-02-29",
                periods("2024-03-31"));
    }
}
