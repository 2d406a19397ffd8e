// Stands for androidx.navigation.NavController under the alias name the action handlers use; its
// members are navigation.Navigator's.
package d1;

public class NavController extends navigation.Navigator {
    public NavController(androidx.navigation.NavController controller) {
        super(controller);
    }
}
