/*
 * Raw list of picked media items, shared via AlbumSelector.selected and changed in place.
 */
package app.listeners;

import java.util.ArrayList;

public final class SelectedItems {
    public final ArrayList items = new ArrayList();
}
