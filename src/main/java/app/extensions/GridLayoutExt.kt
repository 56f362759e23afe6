/*
 * Configures Leanback grids based on AppSession's isTv flag. When true, the layout manager is
 * replaced with a RecyclerView linear or grid manager. Otherwise the Leanback grid keeps its own
 * manager and only its row or column count is set.
 */
package app.extensions

import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alletec.player.utils.AppSession

fun HorizontalGridView.setupHorizontalGrid() {
    if (AppSession.get().isTv){
        this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
    } else{
        this.setNumRows(1)
    }
}

fun VerticalGridView.setupVerticalGrid(spanCount: Int = 1) {
    if (AppSession.get().isTv){
        // A span count of 1 uses a vertical LinearLayoutManager, while 3, for example, gives a
        // three-column vertical GridLayoutManager.
        if (spanCount == 1) {
            this.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
        } else {
            this.layoutManager = GridLayoutManager(this.context,
                spanCount, GridLayoutManager.VERTICAL, false)
        }
    } else {
        this.setNumColumns(spanCount)
    }
}
