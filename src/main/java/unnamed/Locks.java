package unnamed;

import com.google.protobuf.nano.InternalNano;

/**
 * The lock for lazily built shared values, and content equality and hashing of the message
 * arrays, from protobuf-javanano. Empty and null arrays count as equal.
 */
public final class Locks {

    public static final Object LOCK = InternalNano.LAZY_INIT_LOCK;

    private Locks() {
    }

    public static boolean arraysEqual(int[] a, int[] b) {
        return InternalNano.equals(a, b);
    }

    public static boolean arraysEqual(long[] a, long[] b) {
        return InternalNano.equals(a, b);
    }

    public static boolean arraysEqual(byte[][] a, byte[][] b) {
        return InternalNano.equals(a, b);
    }

    public static boolean arraysEqual(Object[] a, Object[] b) {
        return InternalNano.equals(a, b);
    }

    public static int arraysHashCode(int[] a) {
        return InternalNano.hashCode(a);
    }

    public static int arraysHashCode(long[] a) {
        return InternalNano.hashCode(a);
    }

    public static int arraysHashCode(byte[][] a) {
        return InternalNano.hashCode(a);
    }

    public static int arraysHashCode(Object[] a) {
        return InternalNano.hashCode(a);
    }
}
