/*
 * Moves a pair of bounds inside 0..1 toward a target and returns the new bounds, their velocities
 * and a settled type. While the type is "Unknown", each bound follows a damped spring toward the
 * padded value plus or minus a half-width. Otherwise both bounds step toward a fixed target chosen
 * by the type. The caller feeds the returned bounds and velocities back on the next call.
 */
package com.selsato.mobile.utils;

import com.selsato.mobile.bean.UpdatePoBean;

public class UpdatePoUtil {
    /**
     * Tuning constants: spring gain, linear and speed-dependent damping, the margin kept at each
     * end, and the half-width's per-step change and limits.
     */
    double agile = 0.1;
    double resistance_1 = 0.2;
    double resistance_2 = 2;
    double padding = 0.2;
    double swing_agile = 0.01;
    double swing_min = 0.1;
    double swing_max = 0.4;

    /**
     * Classifies by exact equality, so the bounds must reach exactly 0 or 1 to count as a win.
     */
    private String GetType(double min, double max) {
        if (min == 0 && max == 0) {
            return "WhiteWin";
        } else if (min == 1 && max == 1) {
            return "BlackWin";
        } else if (min == max) {
            return "Ko";
        }
        return "Unknown";
    }

    /**
     * Chooses a step that lands on value without overshoot when the current velocity is close
     * enough. With value 1 and pos 0.5, velocity 0 gives a step of 0.05, and velocity 0.6 gives
     * ratio 0.83 and a step of 0.5. Velocity 0.1 gives ratio 5, which matches neither branch, so
     * the step stays 0.1.
     */
    private double[] Update1Order(double value, double pos, double vel) {
        double newPos = 0;
        double newVel = vel;
        if (value - pos == 0) {
            newVel = 0;
        } else {
            if (vel != 0) {
                if (0 <= (value - pos) / vel && (value - pos) / vel <= 1) {
                    newVel = value - pos;
                } else if (0 > (value - pos) / vel || (value - pos) / vel > 10) {
                    newVel = (value - pos) / 10;
                }
            } else
                newVel = (value - pos) / 10;
        }
        newPos = pos + newVel;
        return new double[]{newPos, newVel};
    }

    /**
     * Adds a pull proportional to the gap, then damps by a factor that grows with speed. With
     * value 0.6, pos 0.5 and vel 0, vel becomes 0.01 and damping 0.022, giving velocity 0.00978
     * and position 0.50978. Results are clamped to 0..1, and a velocity pushing past the edge is
     * zeroed.
     */
    private double[] Update2Order(double value, double pos, double vel) {
        double newPos = 0;
        double newVel = 0;
        vel = vel + agile * (value - pos);
        double damping = agile * (resistance_1 + resistance_2 * Math.abs(vel));
        newVel = vel * (1 - damping);
        newPos = pos + newVel;
        if (newPos < 0) {
            newPos = 0;
            if (newVel < 0) {
                newVel = 0;
            }
        }
        if (newPos > 1) {
            newPos = 1;
            if (newVel > 0) {
                newVel = 0;
            }
        }
        return new double[]{newPos, newVel};
    }

    public UpdatePoBean GetNewPosAndSpeed(String curType, double curValue, double value, double min, double max, double minVel, double maxVel) {
        double newMin = min;
        double newMax = max;
        double newMinVel = 0;
        double newMaxVel = 0;
        String resultType = "";
        // Maps value from 0..1 onto 0.2..0.8: 0 gives 0.2, 0.5 gives 0.5 and 1 gives 0.8. The
        // clamps below catch inputs outside 0..1.
        double scale = 1 - padding * 2;
        double value_pad = value * scale + padding;

        if (value_pad < padding) {
            value_pad = padding;
        }
        if (value_pad > 1 - padding) {
            value_pad = 1 - padding;
        }

        if ("Unknown".equals(curType)) {
            double delta = Math.abs(value - curValue);
            double left;
            if (delta > 0) {
                if (value_pad <= min) {
                    left = value_pad;
                    newMax = max;
                } else if (value_pad >= max) {
                    left = min;
                    newMax = value_pad;
                } else {
                    left = min - ((max - value_pad) * delta / (max - min));
                    newMax = max + (delta * (value_pad - left) / (max - left));
                    if (left < 0)
                        left = 0;
                    if (newMax > 1)
                        newMax = 1;
                }
            } else {
                left = min;
            }

            newMin = left;
            double swing = (newMax - newMin) / 2;
            double swing_mean = (swing_max + swing_min) / 2;
            // The half-width is nudged one percent toward the midpoint 0.25 of its limits before
            // being clamped to 0.1..0.4.
            if (swing > swing_mean)
                swing = swing * (1 - swing_agile);
            else
                swing = swing * (1 + swing_agile);

            // When the width is out of range and the velocities would push it further, both bounds
            // get their mean velocity so they move together.
            if ((swing > swing_max && minVel < maxVel) || (swing < swing_min && minVel > maxVel)) {
                double meanVel = (minVel + maxVel) / 2;
                minVel = meanVel;
                maxVel = meanVel;
            }

            swing = Math.min(Math.max(swing, swing_min), swing_max);
            double[] dMin = Update2Order(value_pad - swing, newMin, minVel);
            newMin = dMin[0];
            newMinVel = dMin[1];
            double[] dMax = Update2Order(value_pad + swing, newMax, maxVel);
            newMax = dMax[0];
            newMaxVel = dMax[1];
        } else {
            double targetValue;
            // A null type aims both bounds at 0.5; any type not named in the switch falls to the
            // default and aims at 0.
            if (curType == null) {
                targetValue = 0.5;
            } else {
                switch (curType) {
                    case "BlackWin":
                        targetValue = 1.0;
                        break;
                    case "Ko":
                        targetValue = value_pad;
                        break;
                    default:
                    case "WhiteWin":
                        targetValue = 0.0;
                        break;
                }
            }
            double[] dMin = Update1Order(targetValue, newMin, minVel);
            newMin = dMin[0];
            newMinVel = dMin[1];
            double[] dMax = Update1Order(targetValue, newMax, maxVel);
            newMax = dMax[0];
            newMaxVel = dMax[1];
            String newType = GetType(newMin, newMax);
            // The type is returned only when the new bounds confirm it. Otherwise resultType stays
            // empty, as it always does in the "Unknown" branch.
            if (newType.equals(curType)) {
                resultType = curType;
            }
        }
        return new UpdatePoBean(newMin, newMax, newMinVel, newMaxVel, resultType);
    }
}
