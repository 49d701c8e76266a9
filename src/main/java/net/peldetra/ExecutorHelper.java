/*
 * Runs tasks on one shared thread pool, created on first use.
 */
package net.peldetra;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHelper {

	private static ThreadPoolExecutor executor;
	
	public static void execute(Runnable runnable){
		
		PlaceholderUtils.spinRandom();
		
		if (executor == null){
			
			// The pool keeps as many core threads as there are processors and grows to at most 64;
			// extra idle threads end after 2 seconds. A SynchronousQueue holds no tasks, so once
			// 64 threads are busy the calling thread runs the task itself.
			executor = new ThreadPoolExecutor(
	                Runtime.getRuntime().availableProcessors(),
	                64, 
	                2L, 
	                TimeUnit.SECONDS,
	                new SynchronousQueue<Runnable>(),
	                new ThreadPoolExecutor.CallerRunsPolicy()	
	        );
			
		}
		
		executor.execute(runnable);
		
	}
	
}
