package io.talbelia.subjects;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Both an Observable and an Observer, so one object can be subscribed to and also fed events.
 */
public abstract class Subject extends Observable implements Observer {
}
