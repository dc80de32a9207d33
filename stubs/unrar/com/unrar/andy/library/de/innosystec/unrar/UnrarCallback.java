// Stand-in for the unrar library (com.unrar.andy.library.de.innosystec.unrar), not served here: only what this app calls.
package com.unrar.andy.library.de.innosystec.unrar;

import java.io.File;

/** Told about multi-volume archives while they are read. */
public interface UnrarCallback {

    /** Whether the next volume [file] may be read. */
    boolean isNextVolumeReady(File file);

    /** Bytes of the current volume read so far, of [total]. */
    void volumeProgressChanged(long current, long total);
}
