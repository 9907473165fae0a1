/*
 * Stores Crashlytics session data as UTF-8 text files under the directories held in
 * SessionDirectories. persistEvent encodes an event with the shared serializer, writes it as a
 * numbered file in the session's folder, then prunes that folder to the limit taken from the
 * settings. The static readFile and writeFile helpers do the raw I/O, while listAllFiles and
 * listSessionIds give ordered views of the stored reports and sessions. The event counter belongs
 * to each instance and starts at 0.
 */
package app.crashreport.store;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.common.k;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class SessionStore {
	public static final Charset utf8;
	public static final int namePrefixLength;
	public static final s3.ReportSerializer reportEncoder;
	public static final ReportFileComparator nameComparator;
	public static final CleanupTask cleanupTask;
	public final AtomicInteger eventCounter = new AtomicInteger(0);
	public final SessionDirectories files;
	public final com.google.firebase.crashlytics.internal.settings.g_2 settings;
	public final k logger;

	public SessionStore(SessionDirectories fileDirectories, com.google.firebase.crashlytics.internal.settings.g_2 settingsProvider, k logger) {
		this.files = fileDirectories;
		this.settings = settingsProvider;
		this.logger = logger;
	}

	public static void deleteAll(List<File> list) {
		Iterator<File> it = list.iterator();
		while (it.hasNext()) {
			it.next().delete();
		}
	}

	@NonNull
	public static String readFile(@NonNull File file) throws IOException {
		// Reads in 8 KB chunks until read returns -1 at end of stream, then decodes all the bytes
		// as UTF-8 at once, so a multi-byte character split across two chunks still decodes
		// correctly.
		byte[] buf = new byte[8192];
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try (FileInputStream fis = new FileInputStream(file)) {
			int bytesRead;
			while ((bytesRead = fis.read(buf)) > 0) {
				baos.write(buf, 0, bytesRead);
			}
			return new String(baos.toByteArray(), utf8);
		}
	}

	public static void writeFile(File file, String content) throws IOException {
		// FileOutputStream truncates an existing file, so the file ends up holding only the new
		// content.
		try (OutputStreamWriter osw = new OutputStreamWriter(new FileOutputStream(file), utf8)) {
			osw.write(content);
		}
	}

	public final ArrayList listAllFiles() {
		ArrayList arrayList = new ArrayList();
		SessionDirectories sessionFiles = this.files;
		// Priority and native reports are merged and sorted together, while regular reports are
		// sorted on their own and appended, so every priority or native file comes before every
		// regular one whatever their names.
		arrayList.addAll(SessionDirectories.toList(sessionFiles.priorityReportsDir.listFiles()));
		arrayList.addAll(SessionDirectories.toList(sessionFiles.nativeReportsDir.listFiles()));
		ReportFileComparator comparator = nameComparator;
		Collections.sort(arrayList, comparator);
		List reportFiles = SessionDirectories.toList(sessionFiles.reportsDir.listFiles());
		Collections.sort(reportFiles, comparator);
		arrayList.addAll(reportFiles);
		return arrayList;
	}

	public final NavigableSet<String> listSessionIds() {
		// The TreeSet drops duplicate names and sorts them in natural String order; descendingSet
		// returns a reverse-order view of that set.
		return new TreeSet<String>(SessionDirectories.toList(this.files.sessionsDir.list())).descendingSet();
	}

	public final void persistEvent(@NonNull CrashlyticsReport.e_2.d eventData, @NonNull String sessionId, boolean recordUndefinedPattern) {
		SessionDirectories sessionDirectories = this.files;
		final com.google.firebase.crashlytics.internal.settings.d.b_2 settingsData = this.settings.b().a;
		// Used below as the number of event files kept in the session folder after each write.
		int maxEventsPerSession = settingsData.a;
		reportEncoder.getClass();
		String encodedEventData = s3.ReportSerializer.encoder.encode(eventData);
		// "event" is five characters and the counter is zero-padded to ten digits (7 becomes
		// 0000000007), which together make up the 15-character prefix that FileNameComparator
		// compares; the optional "_" lies past that prefix and has no effect on ordering.
		String eventFileName = Y3.MessageFormatter.concat("event", String.format(Locale.US, "%010d", eventCounter.getAndIncrement()), recordUndefinedPattern ? "_" : "");
		try {
			writeFile(sessionDirectories.getSessionFile(sessionId, eventFileName), encodedEventData);
		} catch (IOException e) {
			// A failed write is only logged, and the pruning below still runs.
			Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
		}
		EventFileFilter filter = new EventFileFilter();
		File sessionDirectory = new File(sessionDirectories.sessionsDir, sessionId);
		sessionDirectory.mkdirs();
		List<File> filesMatchingFilter = SessionDirectories.toList(sessionDirectory.listFiles(filter));
		// Because the padded counter sorts as text in numeric order, the list runs from the oldest
		// event to the newest.
		Collections.sort(filesMatchingFilter, new FileNameComparator());
		// remove the oldest event files beyond the per-session limit
		int i = 0;
		for (File file : filesMatchingFilter) {
			// Deletes from the front until no more than the limit remain: with 12 files and a
			// limit of 10, indexes 0 and 1 are deleted and the loop returns at index 2.
			if (filesMatchingFilter.size() - i <= maxEventsPerSession) {
				return;
			}
			SessionDirectories.deleteFile(file);
			i++;
		}
	}

	static {
		Charset forName = Charset.forName("UTF-8");
		utf8 = forName;
		// Must match the length of "event" plus the ten-digit counter written by persistEvent.
		namePrefixLength = 15;
		reportEncoder = new s3.ReportSerializer();
		nameComparator = new ReportFileComparator();
		cleanupTask = new CleanupTask();
	}
}
