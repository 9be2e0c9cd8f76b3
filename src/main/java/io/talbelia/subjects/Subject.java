package io.talbelia.subjects;

import io.talbelia.Observable;
import io.talbelia.Observer;

/**
 * Both an Observable and an Observer, so one object can be subscribed to and also fed events.
 */
public abstract class Subject extends Observable implements Observer {
}
