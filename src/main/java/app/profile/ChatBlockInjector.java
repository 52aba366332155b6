/*
 * Static setters that each put one dependency straight into one field of an
 * AttendanceProfilePresenter. None of them checks for null or for an existing value, so a null
 * argument is stored as is and a second call replaces the first value. The method names do not
 * match the fields they set, so choose a method by its parameter type and its target field, not by
 * its name.
 */
package app.profile;

import com.sylebex.domain.chat.block.ChatBlockProviderContract;
import com.sylebex.features.chat.usecase.block.BlockAttendanceUseCase;
import com.sylebex.features.chat.usecase.block.ToggleBlockStatusUseCase;
import com.sylebex.features.chat.usecase.block.UnblockAttendanceUseCase;

import app.analytics3.AttendanceAnalytics;
import app.calendar.pins.PinCalendarEventView;
import app.connectionlink.ConnectionLinkStatusLoader;
import app.connections2.AcceptConnectionRequestUseCase;
import app.connections2.ConnectionRequestCreator;
import app.mvp.ViewPresenter;
import app.ui2.ErrorReporter;
import app.value.ValueHolder;

import attendance.model.Attendance;

import attendances.AttendanceRepository;

import java.util.List;

import schedule2.TimedEvent;

public final class ChatBlockInjector {

    /**
     * Fills acceptConnectionRequestUseCase; the connection-request creator goes through
     * injectDebugSettings into a separate field.
     */
    public static void injectAnalyticsManager(AttendanceProfilePresenter instance, AcceptConnectionRequestUseCase useCase) {
        instance.acceptConnectionRequestUseCase = useCase;
    }

    public static void injectBluetoothManager(AttendanceProfilePresenter instance, AttendanceAnalytics analytics) {
        instance.attendanceMatomoAnalytics = analytics;
    }

    /**
     * One of three block-related setters: this one sets the block use case, injectStringVM sets
     * the toggle use case and injectSupportViewModel sets the unblock use case, each in its own
     * field.
     */
    public static void injectBlockAttendanceUseCase(AttendanceProfilePresenter instance, BlockAttendanceUseCase useCase) {
        instance.blockAttendanceUseCase = useCase;
    }

    public static void injectChatBlockProvider(AttendanceProfilePresenter instance, ChatBlockProviderContract blockProvider) {
        instance.chatBlockProviderContract = blockProvider;
    }

    /**
     * The list delegate pairs a List<Attendance> with an ErrorReporter view and lands in
     * chatDelegate.
     */
    public static void injectChatListLoader(AttendanceProfilePresenter instance, ViewPresenter<List<Attendance>, ErrorReporter> delegate) {
        instance.chatDelegate = delegate;
    }

    /**
     * Stores the ValueHolder reference itself in warningConnectShown, not a Boolean read from it.
     */
    public static void injectCheckCollisionsConfigProvider(AttendanceProfilePresenter instance, ValueHolder<Boolean> holder) {
        instance.warningConnectShown = holder;
    }

    /**
     * The ConnectionLinkStatusLoader goes into getConnectionLinkStatusUseCase.
     */
    public static void injectChronicler(AttendanceProfilePresenter instance, ConnectionLinkStatusLoader loader) {
        instance.getConnectionLinkStatusUseCase = loader;
    }

    /**
     * Stores the SocialNetworkUiFactory in staticSocialNetworkUiFactory.
     */
    public static void injectCurrentContextProvider(AttendanceProfilePresenter instance, SocialNetworkUiFactory ui) {
        instance.staticSocialNetworkUiFactory = ui;
    }

    public static void injectDebugSettings(AttendanceProfilePresenter instance, ConnectionRequestCreator createCase) {
        instance.createConnectionRequestUseCase = createCase;
    }

    /**
     * pinDelegate and unpinDelegate have the same type, ViewPresenter<TimedEvent,
     * PinCalendarEventView>, so the compiler cannot catch them being swapped: this method fills
     * pinDelegate and injectDiffer fills unpinDelegate.
     */
    public static void injectDialerManager(AttendanceProfilePresenter instance, ViewPresenter<TimedEvent, PinCalendarEventView> pinDelegate) {
        instance.pinDelegate = pinDelegate;
    }

    /**
     * Sets the unpin side of the pair described at injectDialerManager.
     */
    public static void injectDiffer(AttendanceProfilePresenter instance, ViewPresenter<TimedEvent, PinCalendarEventView> delegate) {
        instance.unpinDelegate = delegate;
    }

    /**
     * The AttendanceRepository goes into attendanceDataSource.
     */
    public static void injectNavigationRepository(AttendanceProfilePresenter instance, AttendanceRepository repository) {
        instance.attendanceDataSource = repository;
    }

    public static void injectStringVM(AttendanceProfilePresenter instance, ToggleBlockStatusUseCase useCase) {
        instance.toggleBlockStatusUseCase = useCase;
    }

    public static void injectSupportViewModel(AttendanceProfilePresenter instance, UnblockAttendanceUseCase useCase) {
        instance.unblockAttendanceUseCase = useCase;
    }
}
