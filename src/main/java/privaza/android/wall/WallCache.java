package privaza.android.wall;

import java.util.ArrayList;

import privaza.android.wall.model.WallModel;

/**
 * The posts of the wall on screen, newest first, shared by the wall fragments and their tasks.
 */
class WallCache {
	static ArrayList<WallModel> items = new ArrayList<WallModel>();
}
