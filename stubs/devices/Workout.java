/*
 * Part of the power-station stand-ins (stubs/devices): the training a motor plays while it runs. Each step is one
 * sample of a pull and its return: the rope's position follows the stroke, the force is the resistance the
 * station is set to, and the work done on the way out adds up to calories.
 */
package devices;

public class Workout {
    static final int STROKE_MM = 600;
    static final int SAMPLES_PER_STROKE = 8;

    public boolean running;
    public int sample;
    /** Rope out, in 0.1 mm. */
    public int position;
    /** Force in grams (0 while the rope goes back in or stands). */
    public int force;
    /** Highest force of the current stroke, in grams. */
    public int peak;
    /** Kilocalories since the station was switched on. */
    public float calories;

    /** One sample at this resistance (kg). */
    void step(double resistanceKg) {
        if (!running) {
            force = 0;
            return;
        }
        sample++;
        int before = position;
        position = (int) Math.round(STROKE_MM * 10 * (1 - Math.cos(2 * Math.PI * sample / SAMPLES_PER_STROKE)) / 2);
        boolean out = position > before;
        force = out ? (int) Math.round(resistanceKg * 1000) : 0;
        if (sample % SAMPLES_PER_STROKE == 1) {
            peak = 0;
        }
        peak = Math.max(peak, force);
        if (out) {
            // work = force × distance, at a muscle efficiency of about a quarter
            double joules = resistanceKg * 9.81 * (position - before) / 10000.0;
            calories += (float) (joules / 4184 / 0.25);
        }
    }

    /** The rope is wound back in. */
    void retract() {
        running = false;
        position = 0;
        force = 0;
    }
}
