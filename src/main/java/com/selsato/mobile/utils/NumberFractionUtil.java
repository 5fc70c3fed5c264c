package com.selsato.mobile.utils;

public class NumberFractionUtil {
    //分数的分子
    public long a;
    //分数的分母
    public long b;

    /**
     * 构造一个分数并约分。
     * 如果denominator是0,将会抛出异常。
     *
     * @param numerator   分数的分子
     * @param denominator 分数的分母
     */
    public NumberFractionUtil(long numerator, long denominator) {
        this.a = numerator;
        this.b = denominator;

        if (denominator == 0) {
            throw new RuntimeException("分母不能为0");
        }
        fractionReduce();
    }

    //分数约分。
    private void fractionReduce() {
        // Zero numerators skip reduction and become 0/1, so 0/5 prints as 0.
        if (a == 0) {
            b = 1;
        }
        if (a == 0 || b == 1) {
            return;
        }
        // 6/8 reduces by 2 to 3/4. Because % keeps the dividend's sign, gcd may be negative, so its
        // absolute value is used: -2/4 becomes -1/2.
        long temp = Math.abs(gcd(a, b));
        a = a / temp;
        b = b / temp;
    }

    /**
     * 计算最大公约数。
     *
     * @return p,q的最大公约数
     */
    private static long gcd(long p, long q) {
        if (q == 0) {
            return p;
        } else {
            return gcd(q, p % q);
        }
    }

    /**
     * 两个分数相加。
     */
    public NumberFractionUtil Plus(NumberFractionUtil num) {
        // Cross products can overflow long before reduction runs.
        return new NumberFractionUtil(a * num.b + num.a * b, b
                * num.b);
    }

    /**
     * 两个分数相乘。
     */
    public NumberFractionUtil Multiply(NumberFractionUtil num) {
        return new NumberFractionUtil(a * num.a, b * num.b);
    }

    /**
     * 两个分数相除
     */
    public NumberFractionUtil Divide(NumberFractionUtil num) {
        // Dividing by a zero fraction makes the denominator 0 and throws.
        return new NumberFractionUtil(a * num.b, b * num.a);
    }

    /**
     * 两个分数相减。
     */
    public NumberFractionUtil Minus(NumberFractionUtil num) {
        return new NumberFractionUtil(a * num.b - num.a * b, b
                * num.b);
    }

    /**
     * 将数转换为double数据格式。
     *
     * @return 此分数的小数表现形式。
     */
    public double toDouble() {
        // Casting first avoids integer division: 1/3 gives 0.333..., not 0.
        return (double) a / b;
    }

    public float  toFloat() {
        return (float) a / b;
    }

    /**
     * The fraction's string format: only the numerator when the denominator
     * is 1, otherwise numerator/denominator.
     */
    @Override
    public String toString() {
        String str = "";
        if (b == 1) {
            str = str + Long.toString(a);
        } else {
            str = str + Long.toString(a) + "/" + Long.toString(b);
        }
        return str;
    }

}
