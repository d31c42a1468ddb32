/*
 * Checks the time, decimal, date, age, phone and e-mail helpers with worked inputs whose expected
 * strings match what the screens split or show.
 */
package com.zq.pgapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

/** Time, number and date formats, birthday to age, phone and e-mail checks. */
public class FormatUtilTest {

    @Test
    public void secondsFormatAsTheScreensParseThem() {
        // 3665 s is 1 h, 1 min and 5 s.
        assertEquals("01:01:05", SecondUtil.getTimeStrBySecond(3665));
        // Dialog_wrc_choosetime splits on ":" and takes minutes 0-99 without an hour part
        assertEquals("61:05", SecondUtil.getTimeStrBySecond2(3665));
        // 6234 is read as hundredths: 62.34 s, which is 1 min and 2.34 s.
        assertEquals("01:02.34", SecondUtil.getTimeStrBySecond3(6234));
    }

    @Test
    public void doubleHelpersRoundHalfUp() {
        assertEquals(1.5, DoubleUtil.div(90, 60, 1), 0);
        // 0.666… at scale 2 rounds up to 0.67.
        assertEquals(0.67, DoubleUtil.div(2, 3, 2), 0);
        // The half case 1.225 rounds up to 1.23.
        assertEquals(1.23, DoubleUtil.save2(1.225), 0);
        assertEquals(7500, DoubleUtil.mul(75.0, 100).shortValue());
        assertEquals(5.5, DoubleUtil.sub(65.5, 60), 0);
    }

    @Test
    public void datesTakeBothSeparatorsAndServerTime() {
        // Slash separators and unpadded month and day both come out zero-padded with dashes.
        assertEquals("2024-03-05", DataUtil.Changeformat2("2024/3/5"));
        assertEquals("2024-03-05", DataUtil.Changeformat2("2024-03-05"));
        // The seconds are dropped.
        assertEquals("2024-03-05 08:09", DataUtil.Changeformat("2024-03-05 08:09:10"));
        assertEquals("2分5秒", DataUtil.transFormToMinuteAndSecond(125));
    }

    @Test
    public void ageCountsOnlyBirthdaysAlreadyReached() {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR) - 30, month = now.get(Calendar.MONTH) + 1, day = now.get(Calendar.DAY_OF_MONTH);
        // A birthday falling today counts as reached, so the age is exactly 30.
        assertEquals("30", BirthUtil.BirthdayToAge(year + "-" + month + "-" + day + "日"));
        assertEquals("30", BirthUtil.BirthdayToAge(year + "年" + month + "月" + day + "日"));
        now.add(Calendar.DAY_OF_MONTH, 1);
        String tomorrow = year + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH) + "日";
        // A birthday tomorrow is not yet reached, so the age is 29. The exception is December 31:
        // tomorrow then falls in the next year, and January 1 of the birth year has already
        // passed, so the age is still 30.
        assertEquals(now.get(Calendar.YEAR) - year > 30 ? "30" : "29", BirthUtil.BirthdayToAge(tomorrow));
    }

    @Test
    public void phoneAndEmailChecks() {
        assertTrue(PhoneNumberCheckUtil.isMobileNo("13812345678"));
        // A number starting 12 fails, and so does a 10-digit one.
        assertFalse(PhoneNumberCheckUtil.isMobileNo("12812345678"));
        assertFalse(PhoneNumberCheckUtil.isMobileNo("1381234567"));
        assertTrue(PhoneNumberCheckUtil.isEmailNo("a.b@mail.example.com"));
        // A domain with no dot is rejected.
        assertFalse(PhoneNumberCheckUtil.isEmailNo("a.b@mail"));
    }
}
