// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: the steps of a search.
package com.inuker.bluetooth.library.search;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchRequest {

    /** One step: scan BLE or classic devices for a time. */
    public static final class Task {
        public final boolean classic;
        public final int durationMs;

        Task(boolean classic, int durationMs) {
            this.classic = classic;
            this.durationMs = durationMs;
        }
    }

    private final List<Task> tasks;

    private SearchRequest(List<Task> tasks) {
        this.tasks = Collections.unmodifiableList(new ArrayList<>(tasks));
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public static class Builder {
        private final List<Task> tasks = new ArrayList<>();

        public Builder searchBluetoothLeDevice(int durationMs) {
            tasks.add(new Task(false, durationMs));
            return this;
        }

        public Builder searchBluetoothLeDevice(int durationMs, int times) {
            for (int i = 0; i < times; i++) searchBluetoothLeDevice(durationMs);
            return this;
        }

        public Builder searchBluetoothClassicDevice(int durationMs) {
            tasks.add(new Task(true, durationMs));
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(tasks);
        }
    }
}
