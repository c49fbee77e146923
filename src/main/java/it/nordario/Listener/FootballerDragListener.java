package it.nordario.Listener;

import android.view.DragEvent;
import android.view.View;
import android.widget.FrameLayout;

import it.nordario.MatchActivity;
import it.nordario.Model.Footballer;

/**
 * Lets a FrameLayout slot accept a dragged footballer view. The dragged view travels as the
 * event's local state, with its Footballer as its tag.
 */
public class FootballerDragListener implements View.OnDragListener {


    private MatchActivity matchActivity;
    private boolean toRestoreDrop;

    public FootballerDragListener (MatchActivity matchActivity) {
        this.matchActivity = matchActivity;
        toRestoreDrop = true;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        //check the action type
        FrameLayout dropTarget;
        Footballer frameTempTag;
        switch (event.getAction()) {
            // Every path returns true. On ACTION_DRAG_STARTED that keeps this view receiving the
            // rest of the drag, and on ACTION_DROP it makes getResult() true in ACTION_DRAG_ENDED.
            case DragEvent.ACTION_DRAG_STARTED:
                toRestoreDrop = true;
                break;
            case DragEvent.ACTION_DRAG_ENTERED:
                break;
            case DragEvent.ACTION_DRAG_EXITED:
                break;
            case DragEvent.ACTION_DROP:
                toRestoreDrop = false;
                // The drag must start with the source View as local state, and v must be a
                // FrameLayout, or these casts throw.
                View view = (View) event.getLocalState();
                view.setVisibility(View.INVISIBLE);
                Footballer temp = (Footballer) view.getTag();
                //handle the dragged view being dropped over a drop view
                dropTarget = (FrameLayout) v;
                frameTempTag = (Footballer) dropTarget.getTag();
                // The target slot's tag is replaced by the dragged footballer.
                dropTarget.setTag(temp);
                matchActivity.updateFootballerLayout(dropTarget,temp);
                // The footballer the slot held goes back to the hand, beside the dragged view.
                if (frameTempTag != null)
                    ((View) view.getParent()).findViewWithTag(frameTempTag).setVisibility(View.VISIBLE);
                break;
            case DragEvent.ACTION_DRAG_LOCATION:
                break;
            case DragEvent.ACTION_DRAG_ENDED:
                //show the dragged view again if the drop was not accepted
                if (!event.getResult()){
                    // A drop on any view with this listener counts as accepted, so the dragged
                    // view then stays hidden.
                    View oldView = (View) event.getLocalState();
                    oldView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;

        }
        //respond to the drag event
        return true;
    }
}
