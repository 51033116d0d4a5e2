/*
 * Observer that casts each emitted value to Resource and takes no further action.
 */
package app.saving.ui;

import androidx.lifecycle.Observer;

import app.resource.Resource;

public final class ValueObserver implements Observer {

    @Override
    public void onChanged(Object obj) {
        Resource res = (Resource) obj;
    }
}
