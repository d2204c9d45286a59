// Stand-in for the game platform's service: a plain exit prompt, and a toast in place of the
// more-games page.
package cn.play.dserv;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

public class CheckTool {
	public static void exit(Context context, final ExitCallBack callBack) {
		new AlertDialog.Builder(context)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", (dialog, which) -> callBack.exit())
				.setNegativeButton("Cancel", (dialog, which) -> callBack.cancel())
				.show();
	}

	public static void more(Context context) {
		Toast.makeText(context, "More games", Toast.LENGTH_SHORT).show();
	}
}
