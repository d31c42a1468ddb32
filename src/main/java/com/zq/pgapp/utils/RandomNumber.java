/*
 * Draws a random integer from 0, 2, 4 or 6 with fixed weights. It compares one uniform float
 * against running sums of per-value rates and prints the drawn float before returning.
 */
package com.zq.pgapp.utils;

import java.util.Random;

public class RandomNumber {
    //各结果的概率：0占25%，2占25%，4占15%，6占35%

    private static double rate1 = 0.0;  //1地理
    private static double rate0 = 0.25;  //0语文
    private static double rate3 = 0.0; //3历史
    private static double rate2 = 0.25;  //2数学
    private static double rate5 = 0.0; //5化学
    private static double rate4 = 0.15;  //4体育
    private static double rate7 = 0.0; // 7生物
    private static double rate6 = 0.35;  //6英语

    /**
     * The cumulative bounds are 0.25, 0.5, 0.65 and 1.0. For example, 0.6 fails the first two
     * ranges and falls in [0.5, 0.65], so the method returns 4. The odd-numbered rates are zero,
     * so odd results never come back, and a float exactly on a bound goes to the earlier branch.
     */
    public static int getRandomNum() {
        //java.util.Random类的nextFloat产生[0, 1)
        Random random = new Random();
        float randomNumber = random.nextFloat();
        if (randomNumber >= 0 && randomNumber <= rate0) {
            System.out.println("randomNumber:" + randomNumber);
            return 0;
        } else if (randomNumber >= (rate0 + rate1) && randomNumber <= (rate0 + rate1 + rate2)) {
            System.out.println("randomNumber:" + randomNumber);
            return 2;
        } else if (randomNumber >= (rate0 + rate1 + rate2 + rate3) && randomNumber <= (rate0 + rate1 + rate2 + rate3 + rate4)) {
            System.out.println("randomNumber:" + randomNumber);
            return 4;
        } else if (randomNumber >= (rate0 + rate1 + rate2 + rate3 + rate4 + rate5) && randomNumber <= (rate0 + rate1 + rate2 + rate3 + rate4 + rate5 + rate6)) {
            System.out.println("randomNumber:" + randomNumber);
            return 6;
        }

        // Returned only when the float lies in none of the four ranges.
        return 0;

    }


}
