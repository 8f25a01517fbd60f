// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: hears a search's progress.
package com.inuker.bluetooth.library.search.response;

import com.inuker.bluetooth.library.search.SearchResult;

public interface SearchResponse {

    void onSearchStarted();

    void onDeviceFounded(SearchResult device);

    /** Every step of the request ran to its end. */
    void onSearchStopped();

    /** stopSearch() ended the search early (or it could not run). */
    void onSearchCanceled();
}
