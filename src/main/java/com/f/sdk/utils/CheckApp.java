/*
 * Watches in the background for a package to be installed and records it through CommonService.
 * Each checkInstallApp call starts its own thread. The thread skips a package that is already
 * recorded, waits ten seconds, then polls getAppList until the package shows up or the poll limit
 * ends the watch. A found package is saved under the key, and a key containing "$" also adds 100
 * to the stored score.
 */
package com.f.sdk.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class CheckApp {
	private PackageManager pm = null;
	private CommonService commonService;
	private Context mContext = null;

	public CheckApp(Context context) {
		mContext = context;
		pm = context.getPackageManager();
		commonService = new CommonService();
	}

	/**
	 * Passing 0 as flags asks only for basic PackageInfo, and only the package names are kept, in
	 * the order the PackageManager returns them.
	 */
	public List<String> getAppList() {
		List<String> packageList = new ArrayList<String>();
		List<PackageInfo> appinstalled = pm.getInstalledPackages(0);
		for (int i = 0; i < appinstalled.size(); i++) {
			PackageInfo packageInfo = appinstalled.get(i);
			String packageName = packageInfo.packageName;
			packageList.add(packageName);
		}
		return packageList;
	}

	public void checkInstallApp(final String key, final String packageName) {
		// An empty key only prints a stack trace, and no thread is started.
		if ("".equals(key)) {
			try {
				throw new Exception("key为空");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {

			new Thread() {
				@Override
				public void run() {
					List<String> app_list = commonService.getDownlandApp(mContext, key);
					if (app_list.contains(packageName)) {
						//如果有安装历史，则不发送消息。
					} else {
						// 如果没有安装历史,则10秒后执行监测
						try {
							sleep(1000 * 10);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						List<String> packageList = getAppList(); // 获取安装程序列表
						// Polls once a second for about half an hour, so the watch of an app that
						// is never installed ends; then, or on an interrupt, nothing is saved.
						for (int polls = 0; !packageList.contains(packageName); polls++) {
							if (polls == 1800) {
								return;
							}
							try {
								sleep(1000);
								packageList = getAppList(); // 获取安装程序列表
							} catch (InterruptedException e) {
								e.printStackTrace();
								return;
							}
						}

						// 程序安装完成 则保存下载历史
						commonService.saveDownlandApp(mContext, key, packageName);
						// A key such as "a$b" earns the reward: the handler gets message 1, and
						// ten seconds later 100 is added to the stored score.
						if (key.indexOf("$") > -1) {
							//添加金币 100个。
							handler.sendEmptyMessage(1);
							try {
								sleep(1000 * 10);
								CommonService commservice = new CommonService();
								commservice.addScore(mContext, 100);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}.start();
		}

	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs CheckApp, so that
	 * thread needs one.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1: {
				break;
			}
			}
		}
	};
}
