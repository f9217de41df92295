/*
 * Base type for the drug detail binding. It exposes six image views and six value text views,
 * numbered one to six, as final fields set once in the constructor.
 */
package app.drug.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDrugDetailBinding extends ViewDataBinding {
    /**
     * Each imageN pairs by number with textN; DrugDetailBinding fills them from the image_ and
     * text_ id slots of the same number.
     */
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final ImageView imageFive;
    public final ImageView imageSix;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;

    /**
     * Parameters come in a fixed order: the button layout, the add button, the six images from one
     * to six, then twelve text views alternating tvN and textN for each position. All text views
     * share one type, so a swapped argument in a caller still compiles but binds the wrong view,
     * and DrugDetailBinding's argument list must keep this order.
     */
    public AbstractDrugDetailBinding(Object bindingComponent,
                                     View root,
                                     int localFieldCount,
                                     LinearLayout buttonLayout,
                                     Button addBtn,
                                     ImageView imageOne,
                                     ImageView imageTwo,
                                     ImageView imageThree,
                                     ImageView imageFour,
                                     ImageView imageFive,
                                     ImageView imageSix,
                                     TextView tv5,
                                     TextView textOne,
                                     TextView tv6,
                                     TextView textTwo,
                                     TextView tv7,
                                     TextView textThree,
                                     TextView tv8,
                                     TextView textFour,
                                     TextView tv9,
                                     TextView textFive,
                                     TextView tv10,
                                     TextView textSix) {
        super(bindingComponent, root, localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }
}
