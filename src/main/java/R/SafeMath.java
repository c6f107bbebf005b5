/*
 * Int and long arithmetic that throws ArithmeticException("integer overflow") instead of wrapping,
 * plus clamp overloads for four numeric types. Each exact method computes the wrapped result first
 * and then tests it; all methods are static and share no state.
 */
package R;

public class SafeMath {

    public static int addExact(int x, int y) {
        // Detect overflow: check if signs of x and y differ from result
        int result = x + y;
        // Zero counts as non-negative. Example: Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE,
        // a negative result from two non-negative operands, so it throws.
        if ((x >= 0) == (y >= 0) && (x >= 0) != (result >= 0)) {
            throw new ArithmeticException("integer overflow");
        }
        return result;
    }

    public static long addExact(long x, long y) {
        // Detect overflow: check if signs of x and y differ from result
        long result = x + y;
        if ((x >= 0) == (y >= 0) && (x >= 0) != (result >= 0)) {
            throw new ArithmeticException("integer overflow");
        }
        return result;
    }

    public static double clamp(final double value, final double min, final double max) {
        // The order of the bounds is not checked; if min exceeds max, values below min get min. A
        // NaN value fails both tests and is returned as is.
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public static float clamp(final float value, final float min, final float max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public static int clamp(final int value, final int min, final int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public static long clamp(final long value, final long min, final long max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public static int decrementExact(int x) {
        if (x == Integer.MIN_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return x - 1;
    }

    public static long decrementExact(long x) {
        if (x == Long.MIN_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return x - 1;
    }

    public static int incrementExact(int x) {
        if (x == Integer.MAX_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return x + 1;
    }

    public static long incrementExact(long x) {
        if (x == Long.MAX_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return x + 1;
    }

    public static int multiplyExact(int x, int y) {
        // Check for overflow/underflow via division check
        int result = x * y;
        if (x != 0 && y != 0) {
            // The wrapped product divided back must give both operands: 65536 * 65536 wraps to 0,
            // and 0 / 65536 is not 65536, so it throws. The second quotient catches -1 *
            // Integer.MIN_VALUE, where MIN_VALUE / -1 wraps back to MIN_VALUE.
            if (result / x != y || result / y != x) {
                throw new ArithmeticException("integer overflow");
            }
        }
        return result;
    }

    public static long multiplyExact(long x, long y) {
        // Check for overflow/underflow via division check
        long result = x * y;
        if (x != 0 && y != 0) {
            if (result / x != y || result / y != x) {
                throw new ArithmeticException("integer overflow");
            }
        }
        return result;
    }

    public static int negateExact(int x) {
        // Integer.MIN_VALUE has no positive counterpart; negating it wraps to itself.
        if (x == Integer.MIN_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return -x;
    }

    public static long negateExact(long x) {
        if (x == Long.MIN_VALUE) {
            throw new ArithmeticException("integer overflow");
        }
        return -x;
    }

    public static int subtractExact(int x, int y) {
        // Detect overflow: x and y have different signs and the result's sign differs from x
        int result = x - y;
        // Example: Integer.MAX_VALUE - (-1) wraps to Integer.MIN_VALUE; the operand signs differ
        // and the result lost x's sign, so it throws.
        if ((x < 0) != (y < 0) && (x < 0) != (result < 0)) {
            throw new ArithmeticException("integer overflow");
        }
        return result;
    }

    public static long subtractExact(long x, long y) {
        // Detect overflow: x and y have different signs and the result's sign differs from x
        long result = x - y;
        if ((x < 0) != (y < 0) && (x < 0) != (result < 0)) {
            throw new ArithmeticException("integer overflow");
        }
        return result;
    }

    public static int toIntExact(final long value) {
        // A cast keeps the low 32 bits, so a changed round trip means out of range: 2147483648L
        // casts to -2147483648 and throws.
        if ((int)value != value) {
            throw new ArithmeticException("integer overflow");
        }
        return (int) value;
    }
}
