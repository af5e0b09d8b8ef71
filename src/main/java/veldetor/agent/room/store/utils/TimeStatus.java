/*
 * Formats dates around one moment as yyyy-MM-dd strings: today, this week, this month, last week
 * and last month. The moment is taken once when the object is built, so an instance keeps
 * answering for that day even if it lives past midnight. Most methods reuse the shared cal and
 * reset it from date first, and the last-week ones use their own Calendar, so call order does not
 * change results.
 */
package veldetor.agent.room.store.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeStatus {
    Date date = new Date(System.currentTimeMillis());//换你的日期
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    Calendar cal = Calendar.getInstance();

    public String getToDay(){
        return format.format(date);
    }

    public String getToWeekFirst(){
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);
        // Weeks run Monday to Sunday here, so on a Sunday this moves back six days to the Monday
        // before, not forward.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek()); // Monday
        return format.format(cal.getTime());
    }

    public String getToWeekLast(){
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);
        // Monday plus 6 is 8, past Calendar.SATURDAY; the lenient calendar resolves it to the
        // Sunday that closes the Monday-based week.
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek() + 6); // Sunday
        return format.format(cal.getTime());
    }

    /**
     * num counts days after Monday in the current week: 0 gives Monday and 6 gives Sunday.
     */
    public String getToWeekLast(int num){
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek() + num);
        return format.format(cal.getTime());
    }

    /**
     * Converts Calendar's Sunday-first numbering (Sunday 1, Monday 2 through Saturday 7) to
     * Monday-first, so Monday becomes 1, Sunday 7, and Thursday (5) gives 4.
     */
    public  int getWeekAndDay(){
        int xingqi=0;
        cal.setTime(date);
        int week = cal.get(Calendar.DAY_OF_WEEK);
        if(week == 1){
            xingqi=7;
        }else{
            xingqi=week-1;
        }
        return xingqi;

    }

    public String getToMonthFirst(){
        cal.setTime(date);
        cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),1);
        return format.format(cal.getTime());
    }

    public String getToMonthLast(){
        cal.setTime(date);
        cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),1);
        // roll changes only the day field and wraps inside the month, so stepping back from the
        // 1st lands on that month's last day: April 1st rolls to April 30th, not into March.
        cal.roll(Calendar.DATE,-1);
        return format.format(cal.getTime());
    }

    public String getLastWekkFirst(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
        if (day_of_week == 1) {
            day_of_week += 7;
        }
        // Moves to last week's Monday. On a Wednesday (4) the step is 2 - 4 - 7 = -9; a Sunday was
        // first lifted to 8 so it counts as the week's last day, giving 2 - 8 - 7 = -13.
        calendar.add(Calendar.DATE, 2 - day_of_week-7);
        Calendar c = Calendar.getInstance();
        if (date != null)
            c.setTime(date);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0,0,0);
        c.set(Calendar.MILLISECOND, 0);
        calendar.getTime();


        return format.format(calendar.getTime());
    }
    public String getLastWekkLast(){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
        if (day_of_week == 1) {
            day_of_week += 7;
        }
        calendar.add(Calendar.DATE, 2 - day_of_week - 7);
        Calendar c = Calendar.getInstance();
        if (date != null)
            c.setTime(date);
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0,0,0);
        c.set(Calendar.MILLISECOND, 0);
        calendar.setTime(calendar.getTime());
        // Six days after last week's Monday is last week's Sunday.
        calendar.add(Calendar.DAY_OF_WEEK, 6);
        Date d = calendar.getTime();
        Calendar ca = Calendar.getInstance();
        if (d != null)
            ca.setTime(d);
        ca.set(ca.get(Calendar.YEAR), ca.get(Calendar.MONTH),ca.get(Calendar.DATE), 0,0,0);
        ca.set(Calendar.MILLISECOND, 0);
        return format.format(calendar.getTime());
    }

    public String getLastMonthFirst(){
        cal.setTime(date);
        // Month minus one is resolved leniently, so in January month -1 becomes December of the
        // year before.
        cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)-1,1);
        return format.format(cal.getTime());
    }

    public String getLastMonthLast(){
        cal.setTime(date);
        cal.set(cal.get(Calendar.YEAR),cal.get(Calendar.MONTH)-1,1);
        // Same wrap as getToMonthLast: the 1st of last month rolls to that month's own last day.
        cal.roll(Calendar.DATE,-1);
        return format.format(cal.getTime());
    }



}
