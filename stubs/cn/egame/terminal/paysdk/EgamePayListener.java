/* Stand-in for China Telecom's payment listener (see EgamePay). */
package cn.egame.terminal.paysdk;

import java.util.Map;

public interface EgamePayListener {
	void payCancel(Map params);

	void payFailed(Map params, int errorCode);

	void paySuccess(Map params);
}
