/*
 * Stand-in for the Wanpu ad SDK (not served by any registry): told the points balance after
 * AppConnect.getPoints or spendPoints.
 */
package android.openapi.v2;

public interface UpdatePointsNotifier {

	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
