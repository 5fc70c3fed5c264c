package com.synera.b_applib.coreui;

import android.app.Service;

/**
 * Base class of the app's services.
 */
public abstract class GxyService extends Service {
}
