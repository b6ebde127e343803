// Stand-in for Baidu's offers wall points callbacks (ad services are not rebuilt).
package com.baidu.mobads.appoffers;

public interface PointsUpdateListener {

	void onPointsUpdateSuccess(int totalPoints);

	void onPointsUpdateFailed(String message);
}
