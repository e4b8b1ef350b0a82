/*
 * Runs one of five actions chosen by kind against a captured target: restart the app from the
 * crash reporter, read a settings value, read a session state value, create a site permissions
 * DAO, or cancel and reschedule background work.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

import mozilla.components.feature.sitepermissions.db.SitePermissionsDao_Impl;
import mozilla.components.feature.sitepermissions.db.SitePermissionsDatabase;
import mozilla.components.lib.crash.prompt.CrashReporterActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionSupplier implements Function0 {
	public final Object target;
	public final byte kind;

	public MultiActionSupplier(Object any, byte kind) {
		this.kind = kind;
		this.target = any;
	}

	@Override
	public final Object invoke() {
		byte kind = this.kind;
		Object target = this.target;

		switch (kind) {
		case 0:
			CrashReporterActivity activity = (CrashReporterActivity) target;

			Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
			// Without a launch intent nothing is started, but the activity still finishes.
			if (intent != null) {
				int flags = intent.getFlags();
				// FLAG_ACTIVITY_NEW_TASK is OR-ed in so existing flags are kept.
				intent.setFlags(flags | Intent.FLAG_ACTIVITY_NEW_TASK);

				activity.startActivity(intent);
			}
			activity.finish();
			return Unit.INSTANCE;

		case 1:
			SettingsRepo settingsRepo = (SettingsRepo) target;
			return SettingsRepo.get(settingsRepo);

		case 2:
			SessionHolder holder = (SessionHolder) target;
			return holder.state.value;

		case 3:
			SitePermissionsDatabase perms = (SitePermissionsDatabase) target;
			return new SitePermissionsDao_Impl(perms);

		default:
			WorkerConfig worker = (WorkerConfig) target;
			WorkDatabase workDatabase = worker.workDatabase;

			Context context = worker.context;

			String tag = WorkerUtils.TAG;
			// On API 34 and later, every job of the scheduler from JobSchedulers is cancelled
			// first.
			if (Build.VERSION.SDK_INT >= 34) {
				JobSchedulers.get(context).cancelAll();
			}

			JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
			// Pending jobs are then cancelled one by one by id; a null or empty list skips the
			// loop.
			ArrayList jobInfos = WorkerUtils.getPendingJobs(context, jobScheduler);
			if (jobInfos != null && !jobInfos.isEmpty()) {
				for (Object jobInfo : jobInfos) {
					WorkerUtils.cancelJob(jobScheduler, ((JobInfo) jobInfo).getId());
				}
			}

			workDatabase.x().B();
			// Scheduling runs after the cancellations, with the configuration, database and
			// schedulers taken from the worker config.
			SchedulerDispatch.schedule(worker.configuration, workDatabase, worker.schedulers);
			return Unit.INSTANCE;
		}
	}
}
