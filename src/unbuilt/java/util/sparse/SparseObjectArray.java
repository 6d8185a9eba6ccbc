/*
 * Maps int keys to objects with two parallel arrays whose first mSize slots stay sorted by key, so
 * lookups use binary search. A slot holding DELETED counts as absent for get and is reused by put
 * when a new key sorts into that position. When full, both arrays are replaced by larger ones
 * sized with the same rounding formula the constructor uses. Cloning copies both arrays but shares
 * the stored values.
 */
package util.sparse;

public final class SparseObjectArray implements Cloneable {

    /**
     * Sentinel compared by identity; a slot holding it reads as empty.
     */
    public static final Object DELETED = new Object();

    /**
     * Only indices below mSize are in use, and they are kept in ascending order.
     */
    public int[] mKeys;
    public Object[] mValues;
    public int mSize;

    public final void put(int key, Object value) {
        // A negative result is the complement of the insertion point, which ~i recovers.
        int i = ArrayHelpers.binarySearch(mSize, key, mKeys);
        if (i >= 0)
            mValues[i] = value;
        else {
            i = ~i;
            // A DELETED slot at the insertion point is overwritten in place; order still holds
            // because the new key belongs at that position.
            if (i < mSize && mValues[i] == DELETED) {
                mKeys[i] = key;
                mValues[i] = value;
                return;
            }
            if (mSize >= mKeys.length) {
                // Worked example: at mSize 13, n is 56; 2^6-12 is 52, which is too small, and
                // 2^7-12 is 116, so the new capacity is 116/4 = 29.
                int n = (mSize + 1) * 4;
                for (int j = 4; j < 32; j++)
                    if (n <= (1 << j) - 12) {
                        n = (1 << j) - 12;
                        break;
                    }
                n /= 4;

                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
                System.arraycopy(mValues, 0, nvalues, 0, mValues.length);
                mKeys = nkeys;
                mValues = nvalues;
            }
            int n = mSize - i;
            if (n != 0) {
                // Shifts the tail right by one to open slot i: for keys [2,5,9], inserting 7 gives
                // i = 2 and moves one entry.
                System.arraycopy(mKeys, i, mKeys, i + 1, n);
                System.arraycopy(mValues, i, mValues, i + 1, mSize - i);
            }
            mKeys[i] = key;
            mValues[i] = value;
            mSize++;
        }
    }

    @Override
    public final SparseObjectArray clone() {
        SparseObjectArray clone = null;
        try {
            clone = (SparseObjectArray) super.clone();
            // Array clone is shallow, so the copy has its own arrays but refers to the same value
            // objects.
            clone.mKeys = mKeys.clone();
            clone.mValues = mValues.clone();
        }
        catch (CloneNotSupportedException cnse) {
            // super.clone cannot fail here because the class implements Cloneable.
            throw new AssertionError(cnse);
        }
        return clone;
    }

    public SparseObjectArray() {
        // 40 rounds to 2^6-12 = 52, the first candidate at least 40, so the initial capacity is
        // 52/4 = 13 entries.
        int initialSize = 40;
        for (int i = 4; i < 32; i++)
            if (initialSize <= (1 << i) - 12) {
                initialSize = (1 << i) - 12;
                break;
            }
        initialSize /= 4;

        mKeys = new int[initialSize];
        mValues = new Object[initialSize];
        mSize = 0;
    }

    public final Object get(int key, Integer valueIfKeyNotFound) {
        int i = ArrayHelpers.binarySearch(mSize, key, mKeys);
        // Both an absent key and a DELETED slot give the fallback value.
        if (i < 0 || mValues[i] == DELETED) {
            return valueIfKeyNotFound;
        }
        else return mValues[i];
    }

    public final void append(int key, Object value) {
        // Keys not greater than the last one need a sorted insert.
        if (mSize != 0 && key <= mKeys[mSize - 1]) {
            put(key, value);
            return;
        }

        // Grows with the same formula as put before writing past the last used slot.
        if (mSize >= mKeys.length) {
            int n = (mSize + 1) * 4;
            for (int j = 4; j < 32; j++)
                if (n <= (1 << j) - 12) {
                    n = (1 << j) - 12;
                    break;
                }
            n /= 4;

            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];
            System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
            System.arraycopy(mValues, 0, nvalues, 0, mValues.length);
            mKeys = nkeys;
            mValues = nvalues;
        }
        // Writing at mSize keeps the order because key is larger than every stored key.
        mKeys[mSize] = key;
        mValues[mSize] = value;
        mSize++;
    }

    /**
     * {@inheritDoc}
     *
     * <p>This implementation composes a string by iterating over its mappings. If
     * this map contains itself as a value, the string "(this Map)"
     * will appear in its place.
     */
    @Override public final String toString() {
        // An empty map prints as "{}" without allocating a builder.
        if (mSize <= 0)
            return "{}";
        // The capacity guess is 28 characters per entry, so 3 entries reserve 84.
        StringBuilder buffer = new StringBuilder(mSize * 28);
        buffer.append('{');
        for (int i = 0; i < mSize; i++) {
            if (i > 0)
                buffer.append(", ");
            int key = mKeys[i];
            buffer.append(key);
            buffer.append('=');
            Object value = mValues[i];
            // A value that is this map prints as a placeholder instead of recursing into toString.
            if (value != this)
                buffer.append(value);
            else
                buffer.append("(this Map)");
        }
        buffer.append('}');
        return buffer.toString();
    }
}
