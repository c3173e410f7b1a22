package tasks;

// A unit of work run on its own (the splash runs its database warm-up and completion steps as these).
public interface RunnableTask extends Runnable {
}
