// Stand-in for the game platform's exit callback: what the exit prompt's buttons call.
package cn.play.dserv;

public interface ExitCallBack {
	void exit();

	void cancel();
}
