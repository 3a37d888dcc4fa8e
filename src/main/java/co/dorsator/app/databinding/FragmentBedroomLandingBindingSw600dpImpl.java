package co.dorsator.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout-sw600dp/fragment_bedroom_landing. That form has the same views, bindings and
 * slots as the default one, so it binds exactly like FragmentBedroomLandingBindingImpl.
 */
public class FragmentBedroomLandingBindingSw600dpImpl extends FragmentBedroomLandingBindingImpl {

    public FragmentBedroomLandingBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
