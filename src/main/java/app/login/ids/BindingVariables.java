/*
 * Integer ids for binding variables, compared with the variableId argument of setVariable in the
 * binding classes: 1 selects the user and 3 the view model.
 */
package app.login.ids;

public class BindingVariables {
    
    public static final int variableAll;
    public static final int variableUser;
    public static final int variableViewModel;
    public static final int _all;
    public static final int user;
    public static final int viewModel;
    public static final int clickListener = 2;
    /**
     * Same value as clickListener, 2.
     */
    public static final int clickHandler = clickListener;
    /**
     * Equal to variableViewModel, 3, so the two cannot be told apart.
     */
    public static final int viewModelVariable = 3;
    public static final int person = 4;
    public static final int TOOLBAR_LAYOUT = 5;
    
    static {
        // Binding variables
        variableAll = 0;
        variableUser = 1;
        variableViewModel = 3;
        _all = variableAll;
        user = variableUser;
        viewModel = variableViewModel;
    }
}
