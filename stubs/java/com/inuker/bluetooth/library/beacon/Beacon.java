// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: a scan record split into its AD structures.
package com.inuker.bluetooth.library.beacon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Beacon {

    /** One advertising-data structure: its type and its bytes. */
    public static final class Item {
        public final int type;
        public final byte[] bytes;

        Item(int type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final byte[] mBytes;
    public final List<Item> mItems;

    public Beacon(byte[] scanRecord) {
        mBytes = scanRecord == null ? new byte[0] : scanRecord;
        List<Item> items = new ArrayList<>();
        int i = 0;
        while (i < mBytes.length) {
            int len = mBytes[i] & 0xff;
            if (len == 0 || i + 1 + len > mBytes.length) break;
            items.add(new Item(mBytes[i + 1] & 0xff, Arrays.copyOfRange(mBytes, i + 2, i + 1 + len)));
            i += len + 1;
        }
        mItems = Collections.unmodifiableList(items);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Beacon{");
        for (Item item : mItems) {
            sb.append(String.format("[0x%02X:", item.type));
            for (byte b : item.bytes) sb.append(String.format("%02X", b));
            sb.append(']');
        }
        return sb.append('}').toString();
    }
}
